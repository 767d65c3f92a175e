package in.brilemex.travog.Ui.circlenum;

/**
 * Receives the old and new value each time the number picker is clicked, together with the kind of
 * click.
 */
public interface ClickNumberPickerListener {
    /**
     * This callback invoked when pickerview value changed.
     *
     * @param oldValue  The old value.
     * @param newValue  The new value after click.
     * @param clickType The click type of user.
     */
    void onValueChange(float oldValue, float newValue, PickerClickType clickType);
}
