/*
 * During writeTo, the target stream is wrapped in a counter, so each write the multipart body
 * makes reports the running byte total to the listener. A new counter is made on every writeTo
 * call, so a second write of the same entity counts again from zero.
 */
package in.brilemex.travog.MyAccount;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Multipart upload body that reports how many bytes have been written so far.
 */
public class AndroidMultiPartEntity extends MultipartEntity {

    private final ProgressListener listener;

    public AndroidMultiPartEntity(HttpMultipartMode mode, ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(new CountingOutputStream(outstream, listener));
    }

    public interface ProgressListener {
        /**
         * Receives the running total of bytes written, not the size of the latest chunk. It is
         * called on the thread that calls writeTo.
         */
        void transferred(long num);
    }

    static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        CountingOutputStream(OutputStream out, ProgressListener listener) {
            super(out);
            this.listener = listener;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            // Adds len rather than the array length, so writing part of a buffer counts only that
            // part. For example, writes of 4096 and then 100 bytes report 4096 and then 4196.
            transferred += len;
            // Reported only after out.write returns, so a failed write adds nothing. The listener
            // must be non-null, because every write calls it.
            listener.transferred(transferred);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            transferred++;
            listener.transferred(transferred);
        }
    }
}
