// Replaces JDAddressSelector (chihane.jdaddressselector, not served): one choosable item of a level.
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
