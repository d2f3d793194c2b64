/*
 * Shows the user's stored referral code inside a reward sentence, with the code colored orange.
 * The copy button puts that code on the clipboard. The code is read from ShaerPrefa each time it
 * is used, with no copy cached in a field.
 */
package com.oblevex.amazoncash.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ChangData;
import com.oblevex.amazoncash.utils.ShaerPrefa;

public class InviteFragment extends Fragment {
    TextView midulText;
    ShaerPrefa shaerPrefa;
    String first = "20 Credits per friend that joins with your referral code ";
    String next = "";
    String last = "and complete 2 offer from any OfferWall";
    ChangData changData;

    public InviteFragment(ChangData changData) {
        this.changData = changData;
    }

    /**
     * The system uses this no-argument constructor when it recreates the fragment, so changData
     * stays null in that case.
     */
    public InviteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        shaerPrefa = new ShaerPrefa(view.getContext());
        midulText = view.findViewById(R.id.midulText);
        // next is rebuilt from preferences on every view creation, so the sentence shows the
        // current code. The font tag makes Html.fromHtml color only the code and not the text
        // around it.
        next = "  <font color='#FF9800'>" + shaerPrefa.getReferralCod() + "</font>  ";
        midulText.setText(Html.fromHtml(first + next + last));

        view.findViewById(R.id.copyCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is read again from preferences at click time, not from the displayed
                // text.
                setClipboard(view.getContext(), shaerPrefa.getReferralCod());
            }
        });


        return view;
    }

    private void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is only the clip's label. The pasted content is the plain code string.
        android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copy Your Referral Code : " + text, Toast.LENGTH_SHORT).show();
    }

}
