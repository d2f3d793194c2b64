/*
 * Small working replacement of KingJA's SwitchMultiButton, a widget that is not served here: a row of
 * tabs; touching one marks it and tells the OnSwitchListener its position and text.
 */
package lib.kingja.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwitchMultiButton extends LinearLayout {
    private OnSwitchListener onSwitchListener;

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    /**
     * Reads no XML attributes, whereas the library takes tab texts and colours from them; here
     * tabs come only from setText.
     */
    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchMultiButton setText(String... tabTexts) {
        removeAllViews();
        for (int i = 0; i < tabTexts.length; i++) {
            final int position = i;
            final String tabText = tabTexts[i];
            TextView tab = new TextView(getContext());
            tab.setText(tabText);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> select(position, tabText));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mark(0);
        return this;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    private void select(int position, String tabText) {
        mark(position);
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(position, tabText);
        }
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? 0x33FF9800 : 0);
        }
    }
}
