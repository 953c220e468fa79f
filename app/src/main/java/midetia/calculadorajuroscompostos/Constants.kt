package midetia.calculadorajuroscompostos

/** The SharedPreferences file that holds the settings, the history and the purchase state. */
const val PREF_FILE = "CalculadoraJurosCompostos"

/** Key of the chosen theme; its value is one of TipoTema's valor. */
const val PREFERENCIA_TEMA = "PREFERENCIA_TEMA"

/** Key of the time, in milliseconds, when the last premium day was earned by a video. */
const val PREMIUM_KEY = "PREMIUM_KEY"

/** Key of the flag set once the purchase is paid. */
const val PURCHASE_KEY = "PURCHASE_KEY"

const val DIA_MILISSEGUNDOS = 24L * 60 * 60 * 1000
