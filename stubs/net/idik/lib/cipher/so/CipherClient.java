// Stand-in for a native secret store: it holds no secrets and decodes nothing, so every value is empty.
package net.idik.lib.cipher.so;

public class CipherClient {
    public static String a() { return ""; }

    public static String b() { return ""; }

    public static String c() { return ""; }

    public static String d() { return ""; }

    public static String e() { return ""; }
}
