package zio.aws.core

import zio.prelude.data.Optional

/**
 * Gives a builder of the SDK value T optionallyWith: a Present value is passed to the builder's
 * setter; an Absent one leaves the builder as it is.
 */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value.fold(builder)(setter(builder))
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
