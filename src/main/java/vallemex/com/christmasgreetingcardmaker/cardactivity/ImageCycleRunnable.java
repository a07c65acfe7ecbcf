/*
 * Runs on the UI thread for each ImageCycleTask tick and shows the next drawable, wrapping around
 * the array.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

class ImageCycleRunnable implements Runnable {
    final ImageCycleTask cycle;

    ImageCycleRunnable(ImageCycleTask cycle) {
        this.cycle = cycle;
    }

    @Override
    public void run() {
        cycle.frameIndex++;
        cycle.imageView.setImageBitmap(null);
        cycle.imageView.destroyDrawingCache();
        cycle.imageView.refreshDrawableState();
        // With three drawables, frameIndex 0, 1, 2, 3 shows 0, 1, 2, 0. An empty array would throw
        // ArithmeticException on the modulo.
        cycle.imageView.setImageDrawable(cycle.drawables[cycle.frameIndex % cycle.drawables.length]);
    }
}
