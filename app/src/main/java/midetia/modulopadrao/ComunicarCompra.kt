/*
 * Declares two no-argument callbacks that an implementing class must provide.
 */
package midetia.modulopadrao

interface ComunicarCompra {
    fun comunicarIntencaoDePremium()
    fun comunicarIntencaoDeCompra()
}
