package in.brilemex.travog.Ui.circlenum;

/**
 * Which button of the number picker the user clicked: the left one lowers the value, the right
 * one raises it.
 */
public enum PickerClickType {
    LEFT,
    RIGHT
}
