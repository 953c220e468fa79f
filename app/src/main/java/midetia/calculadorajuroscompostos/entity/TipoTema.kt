/*
 * Names the three theme choices and the string that ConfigurarFragment saves for each one.
 */
package midetia.calculadorajuroscompostos.entity

enum class TipoTema(val valor: String) {
    LIGHT_MODE("light"),
    DARK_MODE("dark"),
    DEFAULT_MODE("default")
}
