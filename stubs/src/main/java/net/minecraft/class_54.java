// Stand-in for the game's player.
package net.minecraft;

public class class_54 {
    public boolean field_1623;
    public double field_1603;
    public double field_1605;

    public void tickMovement() {
    }
}
