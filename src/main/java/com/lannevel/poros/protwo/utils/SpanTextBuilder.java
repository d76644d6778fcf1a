/*
 * Builds a SpannableString that styles either the first match of a regex (every match when
 * useRegex is true) or one fixed start–end selection. The constructor chooses the mode, the
 * setters fill a SpanStyle, and build() turns the matches or the selection into TextRanges and
 * adds one span per enabled style to each range. Call the setters before build(), because build()
 * reads the style when it runs.
 */
package com.lannevel.poros.protwo.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.utils.LottieHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanTextBuilder {

	private CharSequence text;
	private String pattern;
	private boolean useRegex;
	private SpanStyle spanStyle;

	private int selectionStart;
	private int selectionEnd;

	public SpanTextBuilder(CharSequence text, String pattern, boolean useRegex) {
		PorosApplication.getContext();
		this.text = text;
		this.pattern = pattern;
		this.useRegex = useRegex;
		this.spanStyle = new SpanStyle();
	}

	/**
	 * useRegex keeps its default of false here, so build() styles only the first match of the
	 * pattern.
	 */
	public SpanTextBuilder(CharSequence text, String pattern) {
		PorosApplication.getContext();
		this.text = text;
		this.pattern = pattern;
		this.spanStyle = new SpanStyle();
	}

	/**
	 * pattern stays null, so build() uses this selection and styles it only when end > start;
	 * offsets outside the text make setSpan throw.
	 */
	public SpanTextBuilder(CharSequence text, int selectionStart, int selectionEnd) {
		PorosApplication.getContext();
		this.text = text;
		this.selectionStart = selectionStart;
		this.selectionEnd = selectionEnd;
		this.spanStyle = new SpanStyle();
	}

	public SpanTextBuilder setColor(int color) {
		spanStyle.color = color;
		return this;
	}

	public SpanTextBuilder setTextSize(int textSize) {
		spanStyle.textSize = textSize;
		return this;
	}

	/**
	 * When isDp is true, the value is converted with LottieHelper.dpToPx before it is stored, so
	 * later spans use pixels either way.
	 */
	public SpanTextBuilder setTextSizeDp(int textSize, boolean isDp) {
		if (isDp) {
			textSize = LottieHelper.dpToPx(textSize);
		}
		spanStyle.textSize = textSize;
		return this;
	}

	public SpannableString build() {
		if (text == null) {
			return null;
		}
		SpannableString builder;
		// An existing SpannableString is styled in place and returned, so the caller's own object
		// gains the spans.
		if (text instanceof SpannableString) {
			builder = ((SpannableString) text);
		} else {
			builder = new SpannableString(text);
		}
		ArrayList<TextRange> ranges = new ArrayList<>();
		if (!TextUtils.isEmpty(pattern)) {
			// The pattern is compiled on every build(); an invalid regex throws
			// PatternSyntaxException here.
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(text);
			// only the first match unless useRegex is set
			while (m.find()) {
				ranges.add(new TextRange(m.start(),m.end()));
				if (!useRegex) {
					break;
				}
			}
		} else {
			if (selectionStart != selectionEnd && selectionEnd > selectionStart) {
				ranges.add(new TextRange(selectionStart,selectionEnd));
			}
		}
		if (!ranges.isEmpty()) {
			for (TextRange range : ranges) {
				int start = range.start;
				int end = range.end;
				if (start == end) {
					continue;
				}
				if (end > start) {
					// A color of 0 counts as unset, so a fully transparent black color can never
					// be applied.
					if (spanStyle.color != 0) {
						builder.setSpan(new ForegroundColorSpan(spanStyle.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (spanStyle.textSize > 0) {
						builder.setSpan(new AbsoluteSizeSpan(spanStyle.textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (spanStyle.strikethrough) {
						builder.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					// style defaults to 0, which passes this test, so a StyleSpan with
					// Typeface.NORMAL (0) is added to every range unless style is negative.
					if (spanStyle.style >= 0) {
						builder.setSpan(new StyleSpan(spanStyle.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					if (spanStyle.span != null) {
						builder.setSpan(spanStyle.span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
		}
		return builder;
	}
}
