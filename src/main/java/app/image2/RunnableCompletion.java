package app.image2;

/**
 * Runs the action whatever value arrives; completion and errors are ignored.
 */
final class RunnableCompletion implements h.j<Boolean> {
    final Runnable action;

    RunnableCompletion(Runnable action) {
        this.action = action;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void b(Boolean deleted) {
        this.action.run();
    }
}
