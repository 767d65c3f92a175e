/*
 * A checked exception that adds no message or fields of its own.
 */
package in.brilemex.travog.Exception;

public class StorageException  extends Exception{
    private static final long serialVersionUID = 1L;
}
