/*
 * Three mutable public static int values, ascending, none repeated.
 */
package app.resources;

public abstract class IntegerIds {
    public static int integerId1 = 2131361794;
    public static int integerId2 = 2131361835;
    public static int integerId3 = 2131361847;
}
