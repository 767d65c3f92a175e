/*
 * Pairs an action name with an int ActionResource, both set through the setters in its only
 * constructor. It does not implement Serializable, so it cannot go through Java serialization as
 * is.
 */
package in.brilemex.travog.Enitity;

public class HeaderBar {
    String ActionName;
    int ActionResource;
    public HeaderBar(String actionName, int actionResource)
    {
        setActionName(actionName);
        setActionResource(actionResource);
    }

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public int getActionResource() {
        return ActionResource;
    }

    public void setActionResource(int actionResource) {
        ActionResource = actionResource;
    }
}
