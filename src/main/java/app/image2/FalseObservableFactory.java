package app.image2;

/**
 * Supplies a single false; the value only triggers RunnableCompletion, which ignores it.
 */
final class FalseObservableFactory implements h.b.d_2<h.i<Boolean>> {
    @Override
    public h.i<Boolean> call() {
        return h.i.a(false);
    }
}
