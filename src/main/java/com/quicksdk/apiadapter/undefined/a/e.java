/*
 * A Button subclass that switches between a normal and a pressed look as it is touched. The look
 * is drawn either as a plain background colour or as a shared GradientDrawable. Setters store
 * colours, text colours, background resources, shape and corner radius in fields, and some of them
 * also paint the stored value at once. The touch listener installed by the constructor calls
 * showState on down, up and cancel, and showState reads those fields in a fixed order of
 * precedence. Gradient mode takes effect only after a(Boolean) is called with true, because that
 * call attaches the drawable with the current shape and radius.
 */
package com.quicksdk.apiadapter.undefined.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class e extends Button {
	/**
	 * Each colour has an int form and a hex-string form. showState treats an int of 0 and an empty
	 * string as unset, and prefers the int when both are set. So a(0) cannot choose transparent
	 * black: it falls back to pressedColorHex.
	 */
	String pressedColorHex = "";
	int pressedColor = 0;
	String normalColorHex = "";
	int normalColor = 0;
	/**
	 * Background resource ids, where 0 means unset. A nonzero id overrides the colour for its
	 * state, because setBackgroundResource runs after the colour has been applied.
	 */
	int pressedBackgroundRes = 0;
	int normalBackgroundRes = 0;

	String pressedTextColorHex = "";
	int pressedTextColor = 0;
	String normalTextColorHex = "";
	int normalTextColor = 0;

	/**
	 * Applied to gradient only by a(Boolean) with true, and nothing here changes this field.
	 */
	private float cornerRadius = 8.0f;
	/**
	 * Set by g(int) but applied only when a(Boolean) with true runs, so g must be called before
	 * that.
	 */
	private int shape = GradientDrawable.RECTANGLE;

	/**
	 * Created lazily by whichever method first needs it. Each path that sets its colour, radius or
	 * shape checks for null first.
	 */
	GradientDrawable gradient;
	/**
	 * When true, colours are written into gradient. When false, they become the view's background
	 * colour directly. gradient is attached as the background only by a(Boolean).
	 */
	Boolean useGradient = false;

	private e(Context context) {
		super(context, null, 0);

		// useGradient is still false while the constructor runs, so the plain transparent
		// background always applies here.
		if (this.useGradient) {
			if (this.gradient == null) {
				this.gradient = new GradientDrawable();
			}
			this.gradient.setColor(Color.TRANSPARENT);
		} else {
			this.setBackgroundColor(Color.TRANSPARENT);
		}

		this.setGravity(Gravity.CENTER);

		// onTouch returns false, so the event is not consumed and Button's own touch handling and
		// click listeners still run.
		this.setOnTouchListener(new ButtonTouchListener());
	}

	/**
	 * The byte and char overloads only chain to the one-argument constructor and ignore the value
	 * passed. Only the char form is public.
	 */
	private e(Context context, byte variant) {
		this(context);
	}

	public e(Context context, char variant) {
		this(context, (byte) 0);
	}

	// Switches to the pressed look on touch down and back to the normal look on release.
	private class ButtonTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				showState(1);
				invalidate();
			} else if ((motionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (motionEvent.getAction() == MotionEvent.ACTION_UP)) {
				showState(0);
				invalidate();
			}
			return false;
		}
	}

	// state 0: normal look, state 1: pressed look
	private void showState(int state) {
		Log.d("quicksdk button", "state:" + state);
		// Normal colour comes from normalColor if nonzero, else from normalColorHex if non-empty,
		// else stays unchanged. A nonzero normalBackgroundRes is applied last and replaces the colour
		// background; else, in gradient mode, gradient is shown again.
		if (state == 0) {
			if (this.normalColor != 0) {
				if (this.useGradient) {
					if (this.gradient == null) {
						this.gradient = new GradientDrawable();
					}
					this.gradient.setColor(this.normalColor);
				} else {
					this.setBackgroundColor(this.normalColor);
				}
			} else if (!this.normalColorHex.equals("")) {
				if (this.useGradient) {
					if (this.gradient == null) {
						this.gradient = new GradientDrawable();
					}
					// Color.parseColor throws IllegalArgumentException on a string it cannot read,
					// and nothing here catches it, so it leaves the touch handler.
					this.gradient.setColor(Color.parseColor(this.normalColorHex));
				} else {
					this.setBackgroundColor(Color.parseColor(this.normalColorHex));
				}
			}

			if (this.normalTextColor != 0) {
				this.setTextColor(this.normalTextColor);
			} else if (!this.normalTextColorHex.equals("")) {
				this.setTextColor(Color.parseColor(this.normalTextColorHex));
			}

			if (this.normalBackgroundRes != 0) {
				this.setBackgroundResource(this.normalBackgroundRes);
			} else if (this.useGradient) {
				// Re-attaching is needed because a pressed-state setBackgroundResource may have
				// replaced gradient as the background.
				this.setBackgroundDrawable(this.gradient);
			}
		}

		if (state == 1) {
			// With neither pressedColor nor pressedColorHex set, the pressed look is transparent with black text.
			if ((this.pressedColor == 0) && this.pressedColorHex.equals("")) {
				if (this.useGradient) {
					if (this.gradient == null) {
						this.gradient = new GradientDrawable();
					}
					this.gradient.setColor(Color.TRANSPARENT);
				} else {
					this.setBackgroundColor(Color.TRANSPARENT);
				}
			} else if (this.pressedColor != 0) {
				if (this.useGradient) {
					if (this.gradient == null) {
						this.gradient = new GradientDrawable();
					}
					this.gradient.setColor(this.pressedColor);
				} else {
					this.setBackgroundColor(this.pressedColor);
				}
			} else {
				if (this.useGradient) {
					if (this.gradient == null) {
						this.gradient = new GradientDrawable();
					}
					this.gradient.setColor(Color.parseColor(this.pressedColorHex));
				} else {
					this.setBackgroundColor(Color.parseColor(this.pressedColorHex));
				}
			}
			if ((this.pressedTextColor == 0) && this.pressedTextColorHex.equals("")) {
				this.setTextColor(Color.BLACK);
			} else if(this.pressedTextColor != 0) {
				this.setTextColor(this.pressedTextColor);
			} else {
				this.setTextColor(Color.parseColor(this.pressedTextColorHex));
			}
			// Unlike the normal state, nothing re-attaches gradient here. With no pressed
			// resource, whatever background is attached stays and only the colour changed.
			if (this.pressedBackgroundRes != 0) {
				this.setBackgroundResource(this.pressedBackgroundRes);
			}
		}
	}

	/**
	 * Stores the pressed colour and paints it at once, so the button shows the pressed colour
	 * until the first release switches to the normal look. An empty string paints transparent.
	 */
	public void a(String pressedColorHex) {
		this.pressedColorHex = pressedColorHex;
		if (this.pressedColorHex.equals("")) {
			if (this.useGradient) {
				if (this.gradient == null) {
					this.gradient = new GradientDrawable();
				}
				this.gradient.setColor(Color.TRANSPARENT);
			} else {
				this.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			if (this.useGradient) {
				if (this.gradient == null) {
					this.gradient = new GradientDrawable();
				}
				this.gradient.setColor(Color.parseColor(this.pressedColorHex));
			} else {
				this.setBackgroundColor(Color.parseColor(this.pressedColorHex));
			}
		}
	}

	/**
	 * Same as a(String) but for the int form. 0 paints transparent and makes showState fall back
	 * to pressedColorHex.
	 */
	public void a(int pressedColor) {
		this.pressedColor = pressedColor;
		if (this.pressedColor==0) {
			if (this.useGradient) {
				if (this.gradient == null) {
					this.gradient = new GradientDrawable();
				}
				this.gradient.setColor(Color.TRANSPARENT);
			} else {
				this.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			if (this.useGradient) {
				if (this.gradient == null) {
					this.gradient = new GradientDrawable();
				}
				this.gradient.setColor(this.pressedColor);
			} else {
				this.setBackgroundColor(this.pressedColor);
			}
		}
	}

	/**
	 * The normal-colour setters only store their value, and the colour first appears on the next
	 * release or cancel.
	 */
	public void b(int normalColor) {
		this.normalColor = normalColor;
	}

	public void b(String normalColorHex) {
		this.normalColorHex = normalColorHex;
	}

	/**
	 * Like a(int), this applies the pressed resource immediately when it is nonzero.
	 */
	public void c(int pressedBackgroundRes) {
		this.pressedBackgroundRes = pressedBackgroundRes;
		if (this.pressedBackgroundRes != 0) {
			this.setBackgroundResource(this.pressedBackgroundRes);
		}
	}

	public void d(int normalBackgroundRes) {
		this.normalBackgroundRes = normalBackgroundRes;
	}

	/**
	 * a(true) later resets the radius to cornerRadius (8.0f), so call this after a(true).
	 */
	public void a(float cornerRadius) {
		if(this.gradient == null) {
			this.gradient = new GradientDrawable();
		}
		this.gradient.setCornerRadius(cornerRadius);
	}

	/**
	 * Parses immediately, so an empty or malformed string throws here, not later in showState.
	 */
	public void c(String pressedTextColorHex) {
		this.pressedTextColorHex = pressedTextColorHex;

		this.setTextColor(Color.parseColor(pressedTextColorHex));
	}

	public void e(int pressedTextColor) {
		this.pressedTextColor = pressedTextColor;
		this.setTextColor(pressedTextColor);
	}

	/**
	 * Normal text colours are read only by showState(0).
	 */
	public void d(String normalTextColorHex) {
		this.normalTextColorHex = normalTextColorHex;
	}

	public void f(int normalTextColor) {
		this.normalTextColor = normalTextColor;
	}

	public void g(int shape) {
		this.shape = shape;
	}

	/**
	 * Passing null throws NullPointerException when the flag is unboxed. Turning the mode off only
	 * clears the flag: any attached gradient stays as the background until a later colour or
	 * resource call replaces it.
	 */
	public void a(Boolean useGradient) {
		this.useGradient = useGradient;
		if(this.useGradient) {
			if(this.gradient == null) {
				this.gradient = new GradientDrawable();
			}
			this.gradient.setShape(this.shape);
			this.gradient.setCornerRadius(this.cornerRadius);
			this.setBackgroundDrawable(this.gradient);
		}
	}
}
