package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a read-only getter: field names the field that was Absent. */
final case class AwsError(field: String)
object AwsError {
  def unwrapOptionField[T](name: String, value: Optional[T]): ZIO[Any, AwsError, T] =
    value.fold[ZIO[Any, AwsError, T]](ZIO.fail(AwsError(name)))(ZIO.succeed(_))
}
