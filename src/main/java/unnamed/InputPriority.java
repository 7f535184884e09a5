package unnamed;

/** Who is scrolling (MutatePriority): a lower priority yields to a higher one. */
public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
