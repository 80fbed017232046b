// Stand-in for Play services' Task (not served): the result type of FirebaseMessaging.getToken; it
// never completes, since no token is ever issued.
package com.google.android.gms.tasks;

public class Task<TResult> {
}
