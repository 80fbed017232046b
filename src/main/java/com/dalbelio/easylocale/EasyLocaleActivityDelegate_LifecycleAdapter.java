/*
 * Maps lifecycle events onto the delegate's handlers: ON_CREATE to onCreate, ON_PAUSE to onPause
 * and ON_RESUME to onResume. Every other event is ignored.
 */
package com.dalbelio.easylocale;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EasyLocaleActivityDelegate_LifecycleAdapter implements GeneratedAdapter {
    final EasyLocaleActivityDelegate delegate;

    EasyLocaleActivityDelegate_LifecycleAdapter(EasyLocaleActivityDelegate easyLocaleActivityDelegate) {
        this.delegate = easyLocaleActivityDelegate;
    }

    // Dispatches lifecycle events to the delegate's annotated methods
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped, since the delegate has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger, the handler runs directly. With a logger, it runs only if
            // approveCall accepts the method name with call type 1, which lets the logger skip a
            // repeated call.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.delegate.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.delegate.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME && (!hasLogger || logger.approveCall("onResume", 1))) {
            this.delegate.onResume();
        }
    }
}
