package b7;

/**
 * chart.BannerViewHolderFactory under the name some charts use: fills down to the chart's bottom.
 */
public final class BannerViewHolderFactory extends chart.BannerViewHolderFactory {
}
