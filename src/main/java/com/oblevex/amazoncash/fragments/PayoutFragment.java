/*
 * Shows a fixed list of four PayPal payout tiers and, on a second tab, the signed-in user's past
 * payout requests read from the Firestore "payout" collection. Tapping a tier checks the locally
 * stored coin balance against that tier's dollar minimum. If the balance is enough, it opens a
 * dialog whose submit button writes a new request document, writes the generated document id back
 * into it, and passes the negated amount to the shared-preferences helper. The Firebase user is
 * captured once in onCreateView and used by both the history query and the submit path. One
 * progress dialog and one input dialog are reused across all clicks.
 */
package com.oblevex.amazoncash.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.oblevex.amazoncash.OfferClickInterface;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.adapters.PayoutItemHistoryAdapter;
import com.oblevex.amazoncash.adapters.PaypalPayoutItemAdapter;
import com.oblevex.amazoncash.models.OfferItemModel;
import com.oblevex.amazoncash.models.PayoutModle;
import com.oblevex.amazoncash.utils.ChangData;
import com.oblevex.amazoncash.utils.ShaerPrefa;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import lib.kingja.switchbutton.SwitchMultiButton;

public class PayoutFragment extends Fragment {
    RecyclerView paypaloutRecyclerview;
    /**
     * Payout tiers for the first tab; the click handler reads titles from this list by position,
     * so it must stay in the same order as the adapter.
     */
    List<OfferItemModel> offerItemModels = new ArrayList<>();
    PaypalPayoutItemAdapter paypalPayoutItemAdapter;
    RecyclerView payoutListUer;
    LinearLayout listEmpty;
    SwitchMultiButton mSwitchMultiButton;
    LinearLayout emptyLay;
    Dialog dialog;
    TextView buttonId;
    EditText emailId, amoutId;
    ShaerPrefa shaerPrefa;
    ProgressDialog progress;
    ChangData changData;

    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    FirebaseUser user;
    /**
     * Results of the latest history query; cleared and refilled on every switch to the history
     * tab.
     */
    List<PayoutModle> payoutModleList = new ArrayList<>();

    public PayoutFragment(ChangData changData) {
        this.changData = changData;
    }

    /**
     * The framework recreates fragments through this no-arg constructor, and in that case
     * changData stays null.
     */
    public PayoutFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payout, container, false);
        // Read once here; the history query and the submit handler both call getUid() on it, so
        // they assume a user is signed in when this view is created.
        user = firebaseAuth.getCurrentUser();

        shaerPrefa = new ShaerPrefa(view.getContext());
        progress = new ProgressDialog(view.getContext());
        progress.setTitle("Loading");
        progress.setMessage("Please wait");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        paypaloutRecyclerview = view.findViewById(R.id.offerIteRecyclerview);
        payoutListUer = view.findViewById(R.id.payoutListUer);
        listEmpty = view.findViewById(R.id.listEmpty);
        mSwitchMultiButton = view.findViewById(R.id.switchmultibutton);
        emptyLay = view.findViewById(R.id.emptyLay);

        // The payout dialog is built once per view and reused; its button listener is replaced on
        // each tier click.
        dialog = new Dialog(getContext());
        // getWindow() can return null, so requireNonNull fails fast here before the background is
        // set.
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.payout_dialog);
        buttonId = dialog.findViewById(R.id.buttonId);
        emailId = dialog.findViewById(R.id.emailId);
        amoutId = dialog.findViewById(R.id.amoutId);

        mSwitchMultiButton.setText("PAYOUTS", "HISTORY").setOnSwitchListener(new SwitchMultiButton.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {

                // Position 0 is the PAYOUTS tab, which shows the tiers and hides the history area;
                // any other position loads history.
                if (position == 0) {
                    paypaloutRecyclerview.setVisibility(View.VISIBLE);
                    emptyLay.setVisibility(View.GONE);
                } else {
                    paypaloutRecyclerview.setVisibility(View.GONE);
                    progress.show();
                    // Fetches every payout document whose userId matches the current user; no
                    // ordering is requested, so rows appear in the order Firestore returns them.
                    db.collection("payout")
                            .whereEqualTo("userId", user.getUid())
                            .get()
                            .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                                @Override
                                public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                                    // Clearing first keeps repeated tab switches from duplicating
                                    // rows.
                                    payoutModleList.clear();
                                    for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                        PayoutModle payoutModle = documentSnapshot.toObject(PayoutModle.class);
                                        payoutModleList.add(payoutModle);
                                    }
                                    // Both branches make emptyLay visible; only listEmpty toggles,
                                    // between the empty message and the list.
                                    if (payoutModleList.isEmpty()) {
                                        listEmpty.setVisibility(View.VISIBLE);
                                        emptyLay.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLay.setVisibility(View.VISIBLE);
                                        listEmpty.setVisibility(View.GONE);
                                        // A new adapter is attached on every successful load
                                        // rather than updating an existing one.
                                        PayoutItemHistoryAdapter mAdapter = new PayoutItemHistoryAdapter(payoutModleList);
                                        payoutListUer.setHasFixedSize(true);
                                        payoutListUer.setLayoutManager(new LinearLayoutManager(getContext()));
                                        payoutListUer.setAdapter(mAdapter);
                                    }
                                    // The spinner is dismissed only inside this success callback.
                                    progress.dismiss();

                                }

                            });

                }
            }
        });


        // The list is a field, so clearing it first stops a second onCreateView on the same
        // instance from doubling the tiers.
        offerItemModels.clear();
        // Each title starts with the dollar amount before '$', which the click handler parses; the
        // credits are 3000 per dollar, e.g. 30 x 3000 = 90000.
        offerItemModels.add(new OfferItemModel(R.drawable.paypamain, "30$ Paypal Payout", "90000 Credits"));
        offerItemModels.add(new OfferItemModel(R.drawable.paypamain, "50$ Paypal Payout", "150000 Credits"));
        offerItemModels.add(new OfferItemModel(R.drawable.paypamain, "100$ Paypal Payout", "300000 Credits"));
        offerItemModels.add(new OfferItemModel(R.drawable.paypamain, "150$ Paypal Payout", "450000 Credits"));
        paypalPayoutItemAdapter = new PaypalPayoutItemAdapter(offerItemModels, new OfferClickInterface() {
            @Override
            public void onItemClick(int position) {
                // With these four tiers, positions run from 0 to 3, so this branch sets the email
                // hint.
                if (position <= 3) {
                    emailId.setHint("Enter Your Email");
                } else {
                    emailId.setHint("Enter Your account number");
                }

                Log.d("logggggg", "onItemClick: " + position);
                // Converts stored coins to dollars at 3000 coins each: 45000 coins gives 15.0,
                // which is below the first tier's minimum of 30, so the toast is shown.
                Double point = shaerPrefa.getCoins() / 3000.0;
                // Splitting "50$ Paypal Payout" on the escaped '$' gives "50", which is parsed as
                // the tier minimum in dollars; a title without a leading integer would make
                // parseInt throw NumberFormatException.
                int minimum = Integer.parseInt(offerItemModels.get(position).getTitle().split("\\$")[0]);
                if (point < minimum) {
                    Toast.makeText(getContext(), "You  have no minimum balance " + minimum + " dollar ", Toast.LENGTH_SHORT).show();
                } else {

                    dialog.show();

                    // setOnClickListener replaces the previous listener, so the submit button
                    // always acts on the most recently tapped tier position.
                    buttonId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            String amoutIdS = amoutId.getText().toString();
                            String emailIdS = emailId.getText().toString();

                            // Checks run in order: empty amount, then empty email, then an amount
                            // above the raw coin balance; the amount is compared in coins, not
                            // dollars, and a non-numeric amount makes parseInt throw.
                            if (amoutIdS.equals("")) {
                                Toast.makeText(getContext(), "Enter amount", Toast.LENGTH_SHORT).show();
                            } else if (emailIdS.equals("")) {
                                Toast.makeText(getContext(), "Enter Email", Toast.LENGTH_SHORT).show();
                            } else if (Integer.parseInt(amoutIdS) > shaerPrefa.getCoins()) {
                                Toast.makeText(getContext(), "Amount is more than your balance", Toast.LENGTH_SHORT).show();
                            } else {

                                dialog.dismiss();
                                progress.show();
                                OfferItemModel offerItemModel = offerItemModels.get(position);
                                // The id is null because Firestore assigns one only on add; the
                                // status starts as "Pending" and the date comes from getDateTime.
                                PayoutModle payoutModle = new PayoutModle(null, shaerPrefa.getUserName(), user.getUid(), amoutIdS, getDateTime(), offerItemModel.getTitle(), emailIdS, "Pending");

                                db.collection("payout").add(payoutModle).addOnCompleteListener(new OnCompleteListener<DocumentReference>() {
                                    @Override
                                    public void onComplete(@NonNull Task<DocumentReference> task) {
                                        // On a failed add, the spinner is closed and the inputs
                                        // are kept so the user can submit again.
                                        if (!task.isSuccessful()) {
                                            progress.dismiss();
                                            Toast.makeText(getContext(), "Payout request failed, try again", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // Writes the generated document id into the document's own
                                        // id field, so later reads through toObject carry it.
                                        String id = task.getResult().getId();
                                        db.collection("payout").document(id)
                                                .update("id", id).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                // Runs whether or not the id update succeeded, since
                                                // only completion is checked.
                                                progress.dismiss();
                                                amoutId.setText("");
                                                emailId.setText("");
                                                int amt = Integer.parseInt(amoutIdS);

                                                // The amount is negated and handed to setPoint as a
                                                // string, e.g. an amount of 600 is passed as "-600".
                                                int point = -amt;
                                                shaerPrefa.setPoint(point + "");

                                            }
                                        });
                                    }
                                });
                            }


                        }
                    });
                }
            }
        });
        paypaloutRecyclerview.setHasFixedSize(true);
        paypaloutRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        paypaloutRecyclerview.setAdapter(paypalPayoutItemAdapter);
        return view;
    }

    /**
     * Formats the current moment in the device's default time zone as day/month/year, with
     * two-digit day and month and a four-digit year.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }
}
