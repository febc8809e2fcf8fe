package unnamed;

public interface ConfigHolder10 {
    // Its only member, a shared default of a class no file of the project defines that no code of
    // the project reads, is in ConfigHolder10LibraryKinds.
}
