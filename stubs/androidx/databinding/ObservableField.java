// Small stand-in for the androidx.databinding runtime (not served), written from the project's calls:
// a value whose set() notifies the bindings that observe it.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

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
