/*
 * Callback for item taps and for item state changes reported as an integer state.
 */
package dialog;

public interface ItemCallback<T> {
    void onItemClick(T item);

    void onStateChanged(T item, int state);
}
