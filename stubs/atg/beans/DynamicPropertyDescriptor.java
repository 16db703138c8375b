// Stand-in for the ATG platform class atg.beans.DynamicPropertyDescriptor: the descriptor of the property shown, handed on unread.
package atg.beans;

public class DynamicPropertyDescriptor {
}
