/*
 * Numeric ids for the bindable variable names; InnerBrLookup in DataBinderMapperImpl maps each
 * number 0 to 6 back to its name.
 */
package midetia.calculadorajuroscompostos;

public class BR {
    public static final int _all = 0;

    public static final int bindListener = 1;

    public static final int handler = 2;

    public static final int onClickListener = 3;

    public static final int onClickListenerDetalhes = 4;

    public static final int parametro = 5;

    public static final int presenter = 6;
}
