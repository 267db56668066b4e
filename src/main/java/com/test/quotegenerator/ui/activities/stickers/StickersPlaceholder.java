/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.test.quotegenerator.ui.activities.stickers;

public abstract class StickersPlaceholder {
}
