// Stand-in for the app store's billing and rewarded-video services (not rebuilt here): a purchase
// is never paid and a video never rewards, unless a test has chosen other answers.
package standin.loja;

public final class Loja {
    private static boolean sPago;
    private static boolean sRecompensa;

    private Loja() {
    }

    /** Whether buying produto was paid: false unless a test said otherwise. */
    public static synchronized boolean comprar(String produto) { return sPago; }

    /** Whether watching the rewarded video earned the reward: false unless a test said otherwise. */
    public static synchronized boolean assistirVideoPremiado() { return sRecompensa; }

    /** Only tests call this: sets what comprar and assistirVideoPremiado answer from now on. */
    public static synchronized void respostasDeTeste(boolean pago, boolean recompensa) {
        sPago = pago;
        sRecompensa = recompensa;
    }
}
