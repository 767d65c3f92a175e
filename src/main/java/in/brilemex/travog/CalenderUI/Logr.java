/*
 * Debug log helper whose varargs d formats its arguments and then calls d(String), which has an
 * empty body.
 */
package in.brilemex.travog.CalenderUI;

final class Logr {
    public static void d(String format, Object... args){
        d(String.format(format, args));
    }

    public static void d(String string){

    }
}
