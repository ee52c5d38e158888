// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResult (an outcome together with a value, e.g. the held stack).
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    /** getType: the outcome. */
    public ActionResultType func_188397_a() {
        return type;
    }

    /** getResult: the value, e.g. the stack to hold after the use. */
    public T func_188398_b() {
        return result;
    }

    /** The use went on (the item started being used): a success carrying the value. */
    public static <T> ActionResult<T> func_226249_b_(T result) {
        return new ActionResult<>(ActionResultType.SUCCESS, result);
    }

    /** The use was refused: a failure carrying the value. */
    public static <T> ActionResult<T> func_226251_d_(T result) {
        return new ActionResult<>(ActionResultType.FAIL, result);
    }

}
