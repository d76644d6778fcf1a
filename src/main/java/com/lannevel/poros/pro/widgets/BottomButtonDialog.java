/*
 * Builds a dialog pinned to the bottom of the window, made of a vertical stack of action buttons
 * and then one cancel button, all created in code. Builder wraps a single dialog instance and
 * passes each call on to it. Labels and listeners sit in two lists that are matched by index.
 * create() builds the views from whatever has been set so far, so every add or set call must come
 * before create or show. The layout step also shows the dialog, sets its content, makes it
 * cancelable and stretches the window to full width.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import com.lannevel.poros.pro.R;

public class BottomButtonDialog extends Dialog {
	private Context context;
	private String title, cancelText;
	private int buttonColor, titleColor, cancelColor, buttonSize, titleSize, cancelSize, buttonHeight,
					titleHeight, cancelHeight, marginBottom;
	/**
	 * Filled during buildLayout in label order; the cancel button is not added here.
	 */
	private ArrayList<Button> buttons;
	/**
	 * Matched by index with listeners; addButton is the only place that appends to either list, so
	 * both always have the same size, which buildLayout relies on when it calls listeners.get(i).
	 */
	private ArrayList<String> labels;
	private ArrayList<View.OnClickListener> listeners;
	private View.OnClickListener cancelListener;

	public static class Builder {
		BottomButtonDialog dialog;

		public Builder(Context context) {
			dialog = new BottomButtonDialog(context);
		}

		public Builder setCancelListener(View.OnClickListener cancelListener) {
			this.dialog.addCancelListener(cancelListener);
			return this;
		}

		public Builder addButton(String label, View.OnClickListener onClickListener) {
			this.dialog.addButton(label, onClickListener);
			return this;
		}

		public Builder setCancelText(String cancelText) {
			this.dialog.setCancelText(cancelText);
			return this;
		}

		public Builder setCancelColor(int color) {
			this.dialog.setCancelColor(color);
			return this;
		}

		public Builder setButtonColor(int color) {
			this.dialog.setButtonColor(color);
			return this;
		}

		/**
		 * buildLayout itself calls show, so the dialog is already visible when create returns.
		 */
		public BottomButtonDialog create() {
			return dialog.buildLayout();
		}

		public BottomButtonDialog show() {
			BottomButtonDialog shown = create();
			shown.show();
			return shown;
		}
	}

	/**
	 * Appends to both lists together so that label i keeps listener i.
	 */
	private void addButton(String label, View.OnClickListener onClickListener) {
		this.labels.add(label);
		this.listeners.add(onClickListener);
	}

	/**
	 * Replaces any earlier listener; only one cancel listener is kept.
	 */
	public void addCancelListener(View.OnClickListener onClickListener) {
		this.cancelListener = onClickListener;
	}

	public void setCancelText(String cancelText) {
		this.cancelText = cancelText;
	}

	public void setCancelColor(int cancelColor) {
		this.cancelColor = cancelColor;
	}

	public void setButtonColor(int buttonColor) {
		this.buttonColor = buttonColor;
	}

	@SuppressWarnings("ResourceType")
	private BottomButtonDialog buildLayout() {
		// The container is transparent, so only each row's own drawable and the white dividers are
		// visible.
		LinearLayout parent = new LinearLayout(context);
		parent.setBackgroundColor(Color.parseColor("#00000000"));
		parent.setOrientation(LinearLayout.VERTICAL);

		// The title row is added only when a title is set, with a height of titleHeight pixels.
		if (this.title != null) {
			TextView textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);
			textView.setText(title);
			textView.setTextColor(titleColor);
			textView.setTextSize(titleSize);
			textView.setBackground(context.getResources().getDrawable(R.drawable.text_view_dr_0555));
			parent.addView(textView, new LinearLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT, titleHeight));
		}
		// Backgrounds depend on position. With a title, the last button gets button_dr_0549 and
		// the others get button_dr_066a. Without a title, a single button gets button_dr_0557, the
		// first gets button_dr_0554, the last gets button_dr_0549 and any others get
		// button_dr_066a. For example, three labels and no title give 0554, 066a, 0549.
		for (int i = 0; i < labels.size(); i++) {
			if (i == 0 && title != null) {
				View view = new View(context);
				view.setBackgroundColor(Color.WHITE);
				parent.addView(view, new LinearLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT, 1));
			}
			Button button = new Button(context);
			button.setGravity(Gravity.CENTER);
			button.setText(labels.get(i));
			button.setTextColor(buttonColor);
			// setTextSize(float) takes sp, so the default of 16 means 16sp.
			button.setTextSize(buttonSize);
			if (title != null) {
				if (i == labels.size() - 1) {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_0549));
				} else {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_066a));
				}
			} else {
				if (labels.size() == 1) {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_0557));
				} else if (i == 0) {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_0554));
				} else if (i == labels.size() - 1) {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_0549));
				} else {
					button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_066a));
				}
			}
			// These listeners are set as given and nothing here dismisses the dialog, so an action
			// button leaves it open unless its listener dismisses it.
			button.setOnClickListener(listeners.get(i));
			parent.addView(button, new LinearLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT, buttonHeight));
			buttons.add(button);
			// A 1-pixel white divider goes after every button except the last, so n buttons get
			// n-1 dividers.
			if (i != labels.size() - 1) {
				View view = new View(context);
				view.setBackgroundColor(Color.WHITE);
				parent.addView(view, new LinearLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT, 1));
			}
		}
		// The cancel button is always added, even when no labels were given.
		Button button = new Button(context);
		button.setGravity(Gravity.CENTER);
		button.setText(cancelText);
		button.setTextColor(cancelColor);
		button.setTextSize(cancelSize);
		button.setBackground(context.getResources().getDrawable(R.drawable.button_dr_054c));
		// A given cancel listener must call dismiss itself. With no listener, cancel simply
		// dismisses the dialog.
		button.setOnClickListener(cancelListener != null ? cancelListener : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		parent.addView(button, new LinearLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, cancelHeight));
		// With bottom gravity, the y attribute is an offset up from the bottom edge; marginBottom
		// is 0 by default.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().getAttributes().y = marginBottom;
		// The dialog is shown before its content and window size are set. setLayout runs last, so
		// the window ends up full width with a height that wraps its content.
		this.show();
		this.setContentView(parent);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		// Full width, height fitted to content.
		this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return this;
	}

	public BottomButtonDialog(Context context) {
		super(context, R.style.bottom_button_dialog_0001);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		this.cancelText = "取消";
		this.titleColor = Color.parseColor("#aaaaaa");
		this.cancelColor = Color.parseColor("#666666");
		this.buttonColor = Color.parseColor("#666666");
		this.titleSize = 14;
		this.cancelSize = 16;
		this.buttonSize = 16;
		// dpToPx reads the context field, so this must come after context is assigned above.
		this.titleHeight = dpToPx(48);
		this.cancelHeight = dpToPx(48);
		this.buttonHeight = dpToPx(48);
		this.marginBottom = 0;
		this.buttons = new ArrayList<>();
		this.labels = new ArrayList<>();
		this.listeners = new ArrayList<>();
	}

	/**
	 * Rounds to the nearest pixel. For example, 48dp at density 1.33 gives 63.84 + 0.5, which
	 * truncates to 64.
	 */
	private int dpToPx(float dp) {
		float density = this.context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5F);
	}
}
