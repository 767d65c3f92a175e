/*
 * Callback contract that passes a plain string to a listener, either as a response or as a chosen
 * action.
 */
package in.brilemex.travog.PaymentUtil;

public interface Communicator {
    void respond(String data);
    void actionSelected(String data);
}
