/*
 * An empty class with no members; nothing in it runs or holds state.
 */
package midetia.calculadorajuroscompostos;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
