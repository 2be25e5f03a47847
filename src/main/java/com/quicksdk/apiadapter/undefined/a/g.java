package com.quicksdk.apiadapter.undefined.a;

/**
 * Record of the calls made into the SDK, which j checks. Each recording method counts one call.
 */
public final class g {
	private int a = 0;
	private int b = 0;
	private int c = 0;
	private int d = 0;

	/** Records an init call. */
	public final void a() {
		this.a++;
	}

	/** Records a setGameRoleInfo call. */
	public final void b() {
		this.b++;
	}

	/** Records an onCreate lifecycle call. */
	public final void c() {
		this.c++;
	}

	/** Records an onStart lifecycle call. */
	public final void d() {
		this.d++;
	}

	public final int o() {
		return this.a;
	}

	public final int q() {
		return this.b;
	}

	public final int m() {
		return this.c;
	}

	public final int n() {
		return this.d;
	}
}
