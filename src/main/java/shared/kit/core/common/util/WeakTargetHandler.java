package shared.kit.core.common.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its target weakly and drops messages once the target is gone.
 */
public abstract class WeakTargetHandler<T> extends Handler {
    private final WeakReference<T> target;

    public WeakTargetHandler(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public final void handleMessage(Message msg) {
        T t = target.get();
        if (t != null) {
            handleTargetMessage(t, msg);
        }
    }

    protected abstract void handleTargetMessage(T target, Message msg);
}
