// Stand-in for androidx.databinding.ObservableField (databinding-runtime AAR): not served by the registries here.
package androidx.databinding;

import androidx.annotation.Nullable;

/** An object wrapper that makes its value observable: set() tells the listeners when the value changes. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
