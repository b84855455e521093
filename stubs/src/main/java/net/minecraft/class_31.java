// Stand-in for the game's item stack.
package net.minecraft;

public class class_31 {
}
