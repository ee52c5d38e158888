/*
 * An empty class in package acbl, with no fields or methods.
 */
package acbl;

public class ExampleMod {
}
