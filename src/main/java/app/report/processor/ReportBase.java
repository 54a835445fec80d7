/*
 * Abstract base whose single hook, prepare, readies a report before it is sent.
 */
package app.report.processor;

/**
 * A report that is made ready before it is read and sent.
 */
public abstract class ReportBase {
    public abstract void prepare();
}
