/*
 * Single-method callback that passes a title string to its listener.
 */
package in.brilemex.travog.Login;

public interface ICallRegister {
    void Title(String title);
}
