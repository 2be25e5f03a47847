package com.quicksdk.apiadapter.undefined.a;

/**
 * Record of the calls made into the SDK, which j checks. Each recording method counts one call.
 */
public final class g {
	private int initCalls = 0;
	private int roleInfoCalls = 0;
	private int createCalls = 0;
	private int startCalls = 0;

	/** Records an init call. */
	public final void a() {
		this.initCalls++;
	}

	/** Records a setGameRoleInfo call. */
	public final void b() {
		this.roleInfoCalls++;
	}

	/** Records an onCreate lifecycle call. */
	public final void c() {
		this.createCalls++;
	}

	/** Records an onStart lifecycle call. */
	public final void d() {
		this.startCalls++;
	}

	public final int o() {
		return this.initCalls;
	}

	public final int q() {
		return this.roleInfoCalls;
	}

	public final int m() {
		return this.createCalls;
	}

	public final int n() {
		return this.startCalls;
	}
}
