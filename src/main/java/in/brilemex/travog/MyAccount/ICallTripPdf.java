package in.brilemex.travog.MyAccount;

import java.io.File;

/**
 * Told when the trip expense PDF is ready to share.
 */
public interface ICallTripPdf {
    /**
     * fileName is the PDF to share; check isDone before using it.
     */
    void response(boolean isDone, File fileName);
}
