// Stand-in for the ATG platform class atg.repository.RepositoryException: a repository that can't be read.
package atg.repository;

public class RepositoryException extends Exception {
}
