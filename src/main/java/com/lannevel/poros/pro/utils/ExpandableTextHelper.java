/*
 * Shows text in a TextView either in full or cut to a maximum number of lines, with a colored
 * label that toggles between the two states when tapped. bindText measures the text with a
 * StaticLayout whose width is the screen width minus 40dp. If the text needs more lines than
 * allowed, it prebuilds a collapsed and an expanded SpannableString, shows the collapsed one and
 * registers itself as the click listener. onClick then swaps between the two strings and uses the
 * view's selected flag to remember which one is showing, so bindText must run before any click.
 */
package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.lannevel.poros.pro.PorosApplication;

public class ExpandableTextHelper implements View.OnClickListener {
    private TextView textView;
    private SpannableString expandedText;
    private SpannableString collapsedText;

    private static int dpToPx(Context ctx, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel; for example, density 2.625 and
        // 40dp give 105.0 + 0.5, which becomes 105.
        return (int)(ctx.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    public static ExpandableTextHelper newInstance() {
        return new ExpandableTextHelper();
    }

    public void bindText(TextView input, int max, String text) {
        textView = input;
        TextPaint paint = input.getPaint();

        DisplayMetrics windowMetrics = PorosApplication.getContext().getResources().getDisplayMetrics();
        // Measures against the whole screen width minus 40dp, not the TextView's own width, so the
        // line count is only right when the view spans the screen with about that much horizontal
        // margin.
        int textWidth = windowMetrics.widthPixels - dpToPx(PorosApplication.getContext(), 40.0F);
        StaticLayout layout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        if (layout.getLineCount() > max) {
            String expandedString = text + "    收起";
            expandedText = new SpannableString(expandedString);
            // The color span covers only the last two characters, which is the label appended
            // after the four spaces.
            expandedText.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), expandedString.length() - 2, expandedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int end = layout.getLineStart(max) - 1;
            // leave room for the "...查看全部" suffix
            String collapsedString = text.substring(0, end > 4 ? end - 4 : end) + "...查看全部";
            collapsedText = new SpannableString(collapsedString);
            collapsedText.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), collapsedString.length() - 4, collapsedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            input.setText(collapsedText);
            input.setOnClickListener(this);
            // Selected means the collapsed text is showing; onClick reads this flag to pick the
            // other string.
            input.setSelected(true);
        } else {
            input.setText(text);
            input.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // The flag is read from the clicked view but the text is set on the stored textView, so
        // both must be the view passed to bindText.
        if (view.isSelected()) {
            textView.setText(expandedText);
            textView.setSelected(false);
        } else {
            textView.setText(collapsedText);
            textView.setSelected(true);
        }
    }

}
