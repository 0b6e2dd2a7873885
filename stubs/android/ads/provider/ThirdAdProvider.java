// Stand-in for the third ad network of the aggregator (merchantId 3), which the code does not name: the same
// plain placeholder ads and events as the SecondAdProvider stand-in, reported under merchantId 3.
package ads.provider;

public class ThirdAdProvider extends SecondAdProvider {

    public ThirdAdProvider() {
        super("3");
    }
}
