// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
    final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; }

    // The host's placement: the block's placement state is set, then the block is told.
    public void method_7712(class_1750 context) {
        var state = block.method_9605(context);
        context.method_8045().method_8501(context.method_8037(), state);
        block.method_9567(context.method_8045(), context.method_8037(), state, context.player(), context.stack());
    }
}
