/*
 * A slider whose stored position is a fraction from 0 to 1, mapped linearly onto min..max. The
 * constructor clamps the getter's value into range before turning it into a fraction. Every move
 * passes the mapped value to the setter and saves all settings at once.
 */
package com.evsavel.gui;

import com.evsavel.config.ConfigManager;

import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_357;

public final class ReachSliderWidget extends class_357 {
    private final String label;
    private final double min;
    private final double max;
    private final DoubleConsumer setter;

    public ReachSliderWidget(int x, int y, int width, int height, String label, double min, double max, DoubleSupplier getter, DoubleConsumer setter) {
        // With min 3 and max 64, a getter value of 100 is clamped to 64 and starts the slider at
        // fraction 1.0.
        super(x, y, width, height, class_2561.method_43470(label), (Math.max(min, Math.min(max, getter.getAsDouble())) - min) / (max - min));
        this.label = label;
        this.min = min;
        this.max = max;
        this.setter = setter;
        this.method_25346();
    }

    @Override
    protected void method_25346() {
        // Only the label is rounded to one decimal; the setter gets the exact value.
        this.method_25355(class_2561.method_43470(this.label + ": " + String.format("%.1f", this.value())));
    }

    @Override
    protected void method_25344() {
        // Saves at once, as the screen's toggles do.
        this.setter.accept(this.value());
        ConfigManager.save();
    }

    private double value() {
        return this.min + this.field_22753 * (this.max - this.min);
    }
}
