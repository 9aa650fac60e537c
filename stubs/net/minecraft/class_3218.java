package net.minecraft;

import java.util.List;

/** Stands in for the game's class_3218 (ServerLevel): made from a dimension id, day or night, rain or clear. */
public class class_3218 extends class_1937 implements class_5425 {
    public class_3218(class_2960 dimension, boolean day, boolean raining) {
        super(dimension, day, raining);
    }

    public List<class_1297> method_27909() { return List.copyOf(entities); }

    public void method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sent.merge(particle.toString(), 1, Integer::sum);
    }
}
