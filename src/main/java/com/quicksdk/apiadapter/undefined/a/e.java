package com.quicksdk.apiadapter.undefined.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Button with a normal look (state 0) and a pressed look (state 1). Each look has a background
 * colour, a text colour and a background resource. A nonzero int colour wins over the hex string,
 * and 0 also counts as unset.
 */
class e extends Button {
	String b = "";
	int c = 0;
	String d = "";
	int e_2 = 0;
	int f = 0;
	int g = 0;

	String h = "";
	int i = 0;
	String j = "";
	int k = 0;

	private float l = 8.0f;
	private int m = GradientDrawable.RECTANGLE;

	GradientDrawable a;
	/**
	 * When true, colours are written into a. When false, they become the view's background colour
	 * directly. a is attached as the background only by a(Boolean).
	 */
	Boolean n = false;

	private e(Context context) {
		super(context, null, 0);

		// n is still false while the constructor runs, so the plain transparent background always
		// applies here.
		if (this.n) {
			if (this.a == null) {
				this.a = new GradientDrawable();
			}
			this.a.setColor(android.graphics.Color.TRANSPARENT);
		} else {
			this.setBackgroundColor(Color.TRANSPARENT);
		}

		this.setGravity(Gravity.CENTER);

		this.setOnTouchListener(new onButtonTouchListener());
	}

	private e(Context context, byte variant) {
		this(context);
	}

	/**
	 * The only public constructor. The char and byte arguments only select an overload and are
	 * never read.
	 */
	public e(Context context, char variant) {
		this(context, (byte) 0);
	}

	private void a() {
		if (this.n) {
			if (this.a == null) {
				this.a = new GradientDrawable();
			}
			this.a.setColor(android.graphics.Color.TRANSPARENT);
		} else {
			this.setBackgroundColor(Color.TRANSPARENT);
		}

		this.setGravity(Gravity.CENTER);

		this.setOnTouchListener(new onButtonTouchListener());
	}

	// Switches to the pressed look on touch down and back to the normal look on release.
	private class onButtonTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				h(1);
				invalidate();
			} else if ((motionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (motionEvent.getAction() == MotionEvent.ACTION_UP)) {
				h(0);
				invalidate();
			}
			// Returning false lets the normal click handling still run.
			return false;
		}
	}

	// state 0: normal look, state 1: pressed look
	private void h(int state) {
		Log.d("quicksdk button", "state:" + state);
		// Normal colour comes from e_2 if nonzero, else from d if non-empty, else stays unchanged.
		// A nonzero g is applied last and replaces the colour background; else, in gradient mode, a
		// is shown again.
		if (state == 0) {
			if (this.e_2 != 0) {
				if (this.n) {
					if (this.a == null) {
						this.a = new GradientDrawable();
					}
					this.a.setColor(this.e_2);
				} else {
					this.setBackgroundColor(this.e_2);
				}
			} else if (!this.d.equals("")) {
				if (this.n) {
					if (this.a == null) {
						this.a = new GradientDrawable();
					}
					// Color.parseColor throws IllegalArgumentException on strings it cannot parse,
					// such as "#12345".
					this.a.setColor(Color.parseColor(this.d));
				} else {
					this.setBackgroundColor(Color.parseColor(this.d));
				}
			}

			if (this.k != 0) {
				this.setTextColor(this.k);
			} else if (!this.j.equals("")) {
				this.setTextColor(Color.parseColor(this.j));
			}

			if (this.g != 0) {
				this.setBackgroundResource(this.g);
			} else if (this.n) {
				this.setBackgroundDrawable(this.a);
			}
		}

		if (state == 1) {
			// With neither c nor b set, the pressed look is transparent with black text.
			if ((this.c == 0) && this.b.equals("")) {
				if (this.n) {
					if (this.a == null) {
						this.a = new GradientDrawable();
					}
					this.a.setColor(android.graphics.Color.TRANSPARENT);
				} else {
					this.setBackgroundColor(Color.TRANSPARENT);
				}
			} else if (this.c != 0) {
				if (this.n) {
					if (this.a == null) {
						this.a = new GradientDrawable();
					}
					this.a.setColor(this.c);
				} else {
					this.setBackgroundColor(this.c);
				}
			} else {
				if (this.n) {
					if (this.a == null) {
						this.a = new GradientDrawable();
					}
					this.a.setColor(Color.parseColor(this.b));
				} else {
					this.setBackgroundColor(Color.parseColor(this.b));
				}
			}
			if ((this.i == 0) && this.h.equals("")) {
				this.setTextColor(android.graphics.Color.BLACK);
			} else if(this.i != 0) {
				this.setTextColor(this.i);
			} else {
				this.setTextColor(Color.parseColor(this.h));
			}
			if (this.f != 0) {
				this.setBackgroundResource(this.f);
			}
		}
	}

	/**
	 * The colour is applied immediately, so the button shows the pressed colour until the first
	 * touch resets it.
	 */
	public void a(String pressedColorHex) {
		this.b = pressedColorHex;
		if (this.b.equals("")) {
			if (this.n) {
				if (this.a == null) {
					this.a = new GradientDrawable();
				}
				this.a.setColor(android.graphics.Color.TRANSPARENT);
			} else {
				this.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			if (this.n) {
				if (this.a == null) {
					this.a = new GradientDrawable();
				}
				this.a.setColor(Color.parseColor(this.b));
			} else {
				this.setBackgroundColor(Color.parseColor(this.b));
			}
		}
	}

	public void a(int pressedColor) {
		this.c = pressedColor;
		if (this.c==0) {
			if (this.n) {
				if (this.a == null) {
					this.a = new GradientDrawable();
				}
				this.a.setColor(android.graphics.Color.TRANSPARENT);
			} else {
				this.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			if (this.n) {
				if (this.a == null) {
					this.a = new GradientDrawable();
				}
				this.a.setColor(this.c);
			} else {
				this.setBackgroundColor(this.c);
			}
		}
	}

	public void b(int normalColor) {
		this.e_2 = normalColor;
	}

	public void b(String normalColorHex) {
		this.d = normalColorHex;
	}

	public void c(int pressedBackgroundRes) {
		this.f = pressedBackgroundRes;
		if (this.f != 0) {
			this.setBackgroundResource(this.f);
		}
	}

	public void d(int normalBackgroundRes) {
		this.g = normalBackgroundRes;
	}

	/**
	 * a(true) later resets the radius to l (8.0f), so call this after a(true).
	 */
	public void a(float cornerRadius) {
		if(this.a == null) {
			this.a = new GradientDrawable();
		}
		this.a.setCornerRadius(cornerRadius);
	}

	/**
	 * Like e(int), this stores the pressed text colour and also shows it at once.
	 */
	public void c(String pressedTextColorHex) {
		this.h = pressedTextColorHex;

		this.setTextColor(Color.parseColor(pressedTextColorHex));
	}

	public void e(int pressedTextColor) {
		this.i = pressedTextColor;
		this.setTextColor(pressedTextColor);
	}

	public void d(String normalTextColorHex) {
		this.j = normalTextColorHex;
	}

	public void f(int normalTextColor) {
		this.k = normalTextColor;
	}

	/**
	 * Takes effect only on the next a(true).
	 */
	public void g(int shape) {
		this.m = shape;
	}

	public void a(Boolean useGradient) {
		this.n = useGradient;
		if(this.n) {
			if(this.a == null) {
				this.a = new GradientDrawable();
			}
			this.a.setShape(this.m);
			this.a.setCornerRadius(this.l);
			this.setBackgroundDrawable(this.a);
		}
	}
}
