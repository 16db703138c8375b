// Stand-in for the ATG platform interface atg.repository.RepositoryItem: an item of a repository.
package atg.repository;

public interface RepositoryItem {

	String getRepositoryId();

	Object getPropertyValue(String pPropertyName);

}
