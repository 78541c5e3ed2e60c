// Stand-in for an unknown library's switch (not served): holds the flag it is given.
package d.c.a;

public class i_2 {
    public static boolean enabled;

    public static void i(boolean enabled) {
        i_2.enabled = enabled;
    }
}
