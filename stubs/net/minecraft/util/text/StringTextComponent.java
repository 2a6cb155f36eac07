// Stand-in for Minecraft.
package net.minecraft.util.text;

/**
 * func_240699_a_ ignores the formatting.
 */
public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public StringTextComponent func_240699_a_(TextFormatting formatting) {
        return this;
    }

    public String getString() {
        return text;
    }
}
