/*
 * Provides query and cancellation support for SQLCipher databases. A cancellation hook here wraps
 * an Android CancellationSignal, and raw queries go straight to the database's rawQuery with the
 * given SQL and selection arguments.
 */
package com.j256.ormlite.sqlcipher.android.compat;

import android.os.CancellationSignal;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Implementation of the Android specific API capabilities for JellyBean.
 */
public class JellyBeanApiCompatibility extends BasicApiCompatibility {

	@Override
	public CancellationHook createCancellationHook() {
		return new JellyBeanCancellationHook();
	}

	@Override
	public Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs,
			final CancellationHook cancellationHook) {
		return db.rawQuery(sql, selectionArgs);
	}

	/**
	 * JellyBean specific cancellation hook implementation.
	 */
	public static class JellyBeanCancellationHook implements CancellationHook {

		/**
		 * Public and final, so callers can reach the one signal that cancel() triggers for this
		 * hook.
		 */
		public final CancellationSignal cancellationSignal = new CancellationSignal();

		@Override
		public void cancel() {
			// Android's CancellationSignal ignores repeated cancel calls, so calling cancel() more
			// than once is harmless.
			cancellationSignal.cancel();
		}
	}
}
